/*
 * Checks that ChangeVehicleInfo, an androidx Observable, reports each setter's change under its
 * own generated BR id and still returns the value that was set. A callback appends every property
 * id it receives, so the final list shows which ids fired, in what order, and how many times.
 */
package com.cyrorio.im.app.im.model;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import com.cyrorio.im.app.im.BR;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeVehicleInfoTest {

    /** The vehicle form's bound views refresh by BR id: each setter must name its own field. */
    @Test
    public void settersNotifyTheirOwnBindingIds() {
        ChangeVehicleInfo info = new ChangeVehicleInfo();
        List<Integer> ids = new ArrayList<>();
        info.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ids.add(propertyId);
            }
        });
        info.setFuelType("汽油");
        info.setSeats("5");
        info.setVehicleColor("白");
        // The list must equal the three ids in call order, so a setter that notifies a neighbour's
        // id, notifies twice or not at all fails here.
        assertEquals(List.of(BR.fuelType, BR.seats, BR.vehicleColor), ids);
        assertEquals("汽油", info.getFuelType());
    }
}
