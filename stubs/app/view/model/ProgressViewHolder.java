// Stand-in for the div-layout model part ProgressViewHolder (missing); no content beyond its identity.
package app.view.model;

public class ProgressViewHolder {}
