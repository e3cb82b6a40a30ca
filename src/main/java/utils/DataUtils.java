package utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared fixed choice lists. driveType holds the driving-licence classes as rows of "type" (name
 * shown) and "id" (code sent to the server).
 */
public class DataUtils {

    private static final DataUtils instance = new DataUtils();

    private static final String[][] DRIVE_TYPES = {
            {"A1", "大型客车"},
            {"A2", "牵引车"},
            {"A3", "城市公交车"},
            {"B1", "中型客车"},
            {"B2", "大型货车"},
            {"C1", "小型汽车"},
            {"C2", "小型自动挡汽车"},
    };

    private final List<Map<String, String>> driveType = new ArrayList<>();

    public static DataUtils get() {
        return instance;
    }

    /**
     * The licence-class rows; filled again when a screen has cleared them on leaving.
     */
    public List<Map<String, String>> getDriveType() {
        if (driveType.isEmpty()) {
            for (String[] item : DRIVE_TYPES) {
                Map<String, String> row = new HashMap<>();
                row.put("id", item[0]);
                row.put("type", item[1]);
                driveType.add(row);
            }
        }
        return driveType;
    }
}
