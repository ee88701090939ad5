/*
 * An empty class that exists only to carry the data binding BindingBuildInfo annotation.
 */
package com.app.wrench.smartproject;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
