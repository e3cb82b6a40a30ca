package com.cyrorio.im.app.im.model;

/**
 * Request body of checkElectronicsArea (/micro_map/check_driver_work_point). Nothing builds one.
 */
public class ElectricAreaInfo {
}
