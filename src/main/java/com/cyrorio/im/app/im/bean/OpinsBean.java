/*
 * Groups three option lists, for gender, driver type and fuel type, and each list holds entries
 * with the same four strings: value, label, desc and name. The three nested classes are separate
 * types with the same shape, so an entry of one cannot go into another list without copying its
 * fields. Each getter returns the same list object that was set, so a caller that edits a returned
 * list also edits this bean.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;
import java.util.List;

/**
 * Option lists of getOptions, keyed by the requested items.
 */
public class OpinsBean extends Root {
    /**
     * Each list is null until set, so check for null before iterating, because a missing list and
     * an empty list are not the same here.
     */
    private List<Gender> gender;
    private List<DriverType> driverType;
    private List<FuelType> fuelType;

    public List<Gender> getGender() {
        return gender;
    }

    public void setGender(List<Gender> gender) {
        this.gender = gender;
    }

    public List<DriverType> getDriverType() {
        return driverType;
    }

    public void setDriverType(List<DriverType> driverType) {
        this.driverType = driverType;
    }

    public List<FuelType> getFuelType() {
        return fuelType;
    }

    public void setFuelType(List<FuelType> fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * Only the strings are stored, and none of value, label, desc or name is checked for null or
     * uniqueness, so one list can hold duplicate values.
     */
    public static class Gender {
        private String value;
        private String label;
        private String desc;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This has the same four fields as Gender, but the types share no base class, so moving data
     * between them means copying each field by hand.
     */
    public static class DriverType {
        private String value;
        private String label;
        private String desc;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class FuelType {
        private String value;
        private String label;
        private String desc;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
