package com.app.wrench.smartproject.model.Wbs;

/**
 * One entry of the "wbsHeaderDetails" list of WBSDetailsResponse. No screen reads its fields yet,
 * so it holds none.
 */
public class WBSHeaderDetails {
}
