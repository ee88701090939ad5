/*
 * Empty class with no members; it extends nothing, so it is a plain object and not an Android
 * fragment.
 */
package com.app.wrench.smartproject.Tabs_Create_Ncr;

public class CreateNcrTab2Fragment {
}
