// Stand-in for the Smaato SDK's VAST resource data (no ad is ever loaded).
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
}
