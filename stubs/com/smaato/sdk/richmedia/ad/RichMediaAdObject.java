// Stand-in for the Smaato SDK's rich-media ad object (no ad is ever loaded).
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
}
