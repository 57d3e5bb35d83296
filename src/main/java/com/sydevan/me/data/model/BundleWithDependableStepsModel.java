package com.sydevan.me.data.model;

import java.util.List;

public class BundleWithDependableStepsModel {
    private List<BundleProductOptions> bundleProductOptions;

    public void setBundleProductOptions(List<BundleProductOptions> bundleProductOptions) {
        this.bundleProductOptions = bundleProductOptions;
    }
}
