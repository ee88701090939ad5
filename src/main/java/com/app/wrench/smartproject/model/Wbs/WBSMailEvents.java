package com.app.wrench.smartproject.model.Wbs;

/**
 * One entry of the "wbsMailEvents" list of WBSDetailsResponse. No screen reads its fields yet, so
 * it holds none.
 */
public class WBSMailEvents {
}
