/*
 * Maps fence data to a title, a no-dispatch flag and a nested coordinate array for each fence, and
 * the outer class declares no members of its own.
 */
package com.cyrorio.im.app.im.bean;

import com.cyrorio.im.app.common.Root;
import java.util.List;

/**
 * Electric fences of a city (queryEletronicAreaList).
 */
public class ElectricAreaListBean extends Root {

    public static class ListBean {
        private boolean isNoDispatch;
        private String title;
        private Location location;

        /**
         * Because this getter is named getIsNoDispatch and not isNoDispatch, JavaBeans naming
         * gives the property isNoDispatch, which matches the field.
         */
        public boolean getIsNoDispatch() {
            return isNoDispatch;
        }

        public void setIsNoDispatch(boolean isNoDispatch) {
            this.isNoDispatch = isNoDispatch;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    public static class Location {
        /**
         * For example, coordinates.get(0).get(2).get(1) is the latitude of the third point in the
         * first ring.
         */
        private List<List<List<Double>>> coordinates; // [ring][point][lng, lat]

        public List<List<List<Double>>> getCoordinates() {
            return coordinates;
        }

        public void setCoordinates(List<List<List<Double>>> coordinates) {
            this.coordinates = coordinates;
        }
    }
}
