/*
 * Wraps one deal option group, with a setter for it but no getter.
 */
package com.sydevan.me.data.model;

public class BundleWithDependableStepsModel {
    private BundleProductOptions bundleProductOptions;

    public void setBundleProductOptions(BundleProductOptions bundleProductOptions) {
        this.bundleProductOptions = bundleProductOptions;
    }
}
