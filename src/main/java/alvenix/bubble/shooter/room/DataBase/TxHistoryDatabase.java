/*
 * Builds the Room database on first use and hands the same instance to every later caller. The
 * volatile field, checked again inside the lock, keeps two threads from building two instances.
 * The application context is used so the database holds no activity, and TxHistoryMigration is
 * registered with the builder.
 */
package alvenix.bubble.shooter.room.DataBase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.TxHistoryMigration;
import unnamed.WithdrawHistoryDao;

/**
 * The local database of the user's withdrawals (table myTxHistory, schema version 2). One instance
 * per process, opened on first use.
 */
public abstract class TxHistoryDatabase extends RoomDatabase {

    public static final String DB_NAME = "txHistory.db";
    public static final int VERSION = 2;

    private static volatile TxHistoryDatabase instance;

    public static TxHistoryDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (TxHistoryDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), TxHistoryDatabase.class, DB_NAME)
                            .addMigrations(new TxHistoryMigration())
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract WithdrawHistoryDao getTxHistoryDao();
}
