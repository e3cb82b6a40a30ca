package com.mtslAirport.app.android;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.cyrorio.im.app.im.bean.ModeBean;

/**
 * DAO for table "MODE_BEAN". Written in the form greenDAO's generator gives.
 */
public class ModeBeanDao extends AbstractDao<ModeBean, Long> {

    public static final String TABLENAME = "MODE_BEAN";

    /**
     * Properties of entity ModeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsRealMode = new Property(1, boolean.class, "isRealMode", false, "IS_REAL_MODE");
        public final static Property IsSubMode = new Property(2, boolean.class, "isSubMode", false, "IS_SUB_MODE");
        public final static Property IsFlightMode = new Property(3, boolean.class, "isFlightMode", false, "IS_FLIGHT_MODE");
        public final static Property IsTrainMode = new Property(4, boolean.class, "isTrainMode", false, "IS_TRAIN_MODE");
    }


    public ModeBeanDao(DaoConfig config) {
        super(config);
    }

    public ModeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_REAL_MODE\" INTEGER NOT NULL ," + // 1: isRealMode
                "\"IS_SUB_MODE\" INTEGER NOT NULL ," + // 2: isSubMode
                "\"IS_FLIGHT_MODE\" INTEGER NOT NULL ," + // 3: isFlightMode
                "\"IS_TRAIN_MODE\" INTEGER NOT NULL );"); // 4: isTrainMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsRealMode() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsSubMode() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsFlightMode() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsTrainMode() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsRealMode() ? 1L: 0L);
        stmt.bindLong(3, entity.getIsSubMode() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsFlightMode() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsTrainMode() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ModeBean readEntity(Cursor cursor, int offset) {
        ModeBean entity = new ModeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRealMode
            cursor.getShort(offset + 2) != 0, // isSubMode
            cursor.getShort(offset + 3) != 0, // isFlightMode
            cursor.getShort(offset + 4) != 0 // isTrainMode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsRealMode(cursor.getShort(offset + 1) != 0);
        entity.setIsSubMode(cursor.getShort(offset + 2) != 0);
        entity.setIsFlightMode(cursor.getShort(offset + 3) != 0);
        entity.setIsTrainMode(cursor.getShort(offset + 4) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(ModeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ModeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
