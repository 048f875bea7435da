package com.pellator.uplib.bean;

import java.util.List;

/** The package list in use; local: read from the installed config (else the assets' default). */
public class PackageConfigs {

    private List<PackageConfig> configs;
    private boolean local;

    public PackageConfigs(List<PackageConfig> configs) {
        this.configs = configs;
    }

    public List<PackageConfig> getConfigs() {
        return configs;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
