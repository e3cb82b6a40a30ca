// Stand-in for citypicker (com.lljjcoder.citywheel.CityConfig): the picker's confirm-button colour and
// whether each wheel wraps around.
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String confirmTextColorStr;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;

    private CityConfig(Builder builder) {
        this.confirmTextColorStr = builder.confirmTextColorStr;
        this.provinceCyclic = builder.provinceCyclic;
        this.cityCyclic = builder.cityCyclic;
        this.districtCyclic = builder.districtCyclic;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    /**
     * citypicker's Builder also sets the title, the number of visible items, the default province,
     * city and district, and the wheel type. This stub keeps only these four settings.
     */
    public static class Builder {
        private String confirmTextColorStr = "#0000FF";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;

        public Builder() {
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColorStr = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
