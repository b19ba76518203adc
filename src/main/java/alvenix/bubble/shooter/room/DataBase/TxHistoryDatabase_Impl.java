/*
 * Builds the open helper Room uses for TxHistoryDatabase. A delegate creates, drops and checks the
 * myTxHistory table and forwards create, open and destructive-migration events to the registered
 * callbacks. RoomOpenHelper compares IDENTITY_HASH and VERSION with what the file holds. The
 * invalidation tracker watches the one table, clearAllTables empties it, and the DAO is built
 * lazily once per database instance.
 */
package alvenix.bubble.shooter.room.DataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import unnamed.WithdrawHistoryDao;
import unnamed.WithdrawHistoryDao2;

/**
 * The implementation Room's builder looks up for TxHistoryDatabase (by the "_Impl" name): it
 * creates the myTxHistory table and hands out the DAO.
 */
public final class TxHistoryDatabase_Impl extends TxHistoryDatabase {

    /**
     * Kept in room_master_table; a database file with another value was written by another schema.
     */
    public static final String IDENTITY_HASH = "alvenix-myTxHistory-2";

    private volatile WithdrawHistoryDao txHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // Every column but id is nullable TEXT. id is an autoincrementing key, so inserted
                // rows get new ids and deleted ids are not reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `myTxHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `amount` TEXT, `status` TEXT, `method` TEXT, `ctime` TEXT, `error_msg` TEXT, `card` TEXT, `payeeAccount` TEXT)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Runs when Room falls back to destructive migration; callbacks are told after the
                // table is dropped.
                db.execSQL("DROP TABLE IF EXISTS `myTxHistory`");
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before the callbacks, so a
                // callback can already query through this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            /**
             * After a migration (or on a database that already had tables) the table must match
             * the MyWithdrawHistoryBean entity.
             */
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
                // id is INTEGER with primary-key position 1. The other seven columns take position
                // 0, meaning not in the key, and none is marked not-null, matching the CREATE
                // statement.
                columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                for (String name : new String[]{"amount", "status", "method", "ctime", "error_msg", "card", "payeeAccount"}) {
                    columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                }
                // No foreign keys and no indices are expected, so an index added to the table also
                // fails the check.
                TableInfo expected = new TableInfo("myTxHistory", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "myTxHistory");
                if (!expected.equals(found)) {
                    // Room throws with this message and the database is not opened.
                    return new RoomOpenHelper.ValidationResult(false, "myTxHistory(alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        // The helper comes from the factory in the configuration, so the builder decides the
        // SQLite implementation.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Naming the table lets observers of myTxHistory be notified after writes.
        return new InvalidationTracker(this, "myTxHistory");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `myTxHistory`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Inside finally, so the checkpoint runs even if the delete failed; a FULL checkpoint
            // writes the WAL back into the database file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                // VACUUM cannot run inside a transaction, so it is skipped while the caller still
                // holds one.
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WithdrawHistoryDao getTxHistoryDao() {
        // Double-checked with the volatile field, so concurrent first calls still create one DAO
        // per database.
        if (txHistoryDao == null) {
            synchronized (this) {
                if (txHistoryDao == null) {
                    txHistoryDao = new WithdrawHistoryDao2(this);
                }
            }
        }
        return txHistoryDao;
    }
}
