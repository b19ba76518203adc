/*
 * Room migration from schema 1 to 2 that rebuilds the myTxHistory table. It creates the new layout
 * under a temporary name with id as INTEGER PRIMARY KEY AUTOINCREMENT and the other columns as
 * TEXT, copies all eight columns, drops the old table and renames the new one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class TxHistoryMigration extends Migration {

    public TxHistoryMigration() {
        super(1, 2);
    }

    /**
     * Columns are named in both the INSERT list and the SELECT, so their order in the old table
     * does not matter, and existing id values are kept.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Create the new table
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `_new_myTxHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `amount` TEXT, `status` TEXT, `method` TEXT, `ctime` TEXT, `error_msg` TEXT, `card` TEXT, `payeeAccount` TEXT)");
        // Copy the data
        database.execSQL(
                "INSERT INTO `_new_myTxHistory` (`amount`,`error_msg`,`method`,`ctime`,`id`,`payeeAccount`,`card`,`status`) SELECT `amount`,`error_msg`,`method`,`ctime`,`id`,`payeeAccount`,`card`,`status` FROM `myTxHistory`");
        // Remove the old table
        database.execSQL("DROP TABLE `myTxHistory`");
        // Change the table name to the correct one
        database.execSQL("ALTER TABLE `_new_myTxHistory` RENAME TO `myTxHistory`");
    }
}
