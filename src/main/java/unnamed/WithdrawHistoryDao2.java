/*
 * Implements WithdrawHistoryDao over the myTxHistory table using Room's runtime helpers. insert2
 * runs an INSERT OR ABORT through the kept insertion adapter inside a transaction, once the
 * returned Completable is subscribed. findByAmount returns a one-shot Single of matching rows, and
 * getAll returns a Flowable that re-queries whenever Room reports a change to the table. Both
 * reads copy each cursor row into a new MyWithdrawHistoryBean, building it from the seven text
 * columns and then setting the id, with SQL NULL becoming Java null.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

public final class WithdrawHistoryDao2 implements WithdrawHistoryDao {
    /**
     * Reached by the query callables through getDatabase.
     */
    public final RoomDatabase database;
    /**
     * Binds positions 1 to 8 in the order of its INSERT column list.
     */
    public final EntityInsertionAdapter<MyWithdrawHistoryBean> insertionAdapter;

    public WithdrawHistoryDao2(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<MyWithdrawHistoryBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MyWithdrawHistoryBean bean) {
                // A null id binds SQL NULL; a present id is written as given.
                if (bean.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bean.getId());
                }
                // bindString rejects null, so each nullable text field is checked and bound as
                // NULL instead.
                if (bean.getAmount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getAmount());
                }
                if (bean.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getStatus());
                }
                if (bean.getMethod() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bean.getMethod());
                }
                if (bean.getCtime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean.getCtime());
                }
                if (bean.getError_msg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bean.getError_msg());
                }
                if (bean.getCard() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bean.getCard());
                }
                if (bean.getPayeeAccount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bean.getPayeeAccount());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement with an exception,
                // which fails the insert and the Completable.
                return "INSERT OR ABORT INTO `myTxHistory` (`id`,`amount`,`status`,`method`,`ctime`,`error_msg`,`card`,`payeeAccount`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // The following adapters are created but not kept by this DAO.
        new EntityInsertionAdapter<MyWithdrawHistoryBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MyWithdrawHistoryBean bean) {
                if (bean.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bean.getId());
                }
                if (bean.getAmount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getAmount());
                }
                if (bean.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getStatus());
                }
                if (bean.getMethod() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bean.getMethod());
                }
                if (bean.getCtime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean.getCtime());
                }
                if (bean.getError_msg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bean.getError_msg());
                }
                if (bean.getCard() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bean.getCard());
                }
                if (bean.getPayeeAccount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bean.getPayeeAccount());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE would delete a conflicting row and insert this one in its place.
                return "INSERT OR REPLACE INTO `myTxHistory` (`id`,`amount`,`status`,`method`,`ctime`,`error_msg`,`card`,`payeeAccount`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<MyWithdrawHistoryBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MyWithdrawHistoryBean bean) {
                if (bean.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bean.getId());
                }
            }

            @Override
            public String createQuery() {
                // Only the id is bound, so matching is by id alone.
                return "DELETE FROM `myTxHistory` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<MyWithdrawHistoryBean>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MyWithdrawHistoryBean bean) {
                if (bean.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, bean.getId());
                }
                if (bean.getAmount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bean.getAmount());
                }
                if (bean.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bean.getStatus());
                }
                if (bean.getMethod() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bean.getMethod());
                }
                if (bean.getCtime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bean.getCtime());
                }
                if (bean.getError_msg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bean.getError_msg());
                }
                if (bean.getCard() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bean.getCard());
                }
                if (bean.getPayeeAccount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, bean.getPayeeAccount());
                }
                // The id is bound twice: at position 1 for the SET list and at position 9 for the
                // WHERE clause.
                if (bean.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, bean.getId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `myTxHistory` SET `id` = ?,`amount` = ?,`status` = ?,`method` = ?,`ctime` = ?,`error_msg` = ?,`card` = ?,`payeeAccount` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * These static accessors let the anonymous callables reach the database and the adapter
     * through an explicit DAO reference.
     */
    public static RoomDatabase getDatabase(WithdrawHistoryDao2 dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(WithdrawHistoryDao2 dao) {
        return dao.insertionAdapter;
    }

    /**
     * No type converters are needed, since every column maps to a String or a Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert2(MyWithdrawHistoryBean bean) {
        // fromCallable defers the write to subscription, so nothing is inserted until the
        // Completable is subscribed, and each subscription inserts again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // endTransaction in finally rolls back unless setTransactionSuccessful was
                // reached, for example when the insert throws.
                WithdrawHistoryDao2.getDatabase(WithdrawHistoryDao2.this).beginTransaction();
                try {
                    WithdrawHistoryDao2.getInsertionAdapter(WithdrawHistoryDao2.this).insert(bean);
                    WithdrawHistoryDao2.getDatabase(WithdrawHistoryDao2.this).setTransactionSuccessful();
                } finally {
                    WithdrawHistoryDao2.getDatabase(WithdrawHistoryDao2.this).endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Single<List<MyWithdrawHistoryBean>> findByAmount(String amount) {
        // Takes a pooled query with one argument slot, which goes back to the pool through release
        // in the callable's finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM myTxHistory WHERE amount = ?", 1);
        // SQL "amount = NULL" never matches, so a null amount yields an empty list rather than the
        // rows with a NULL amount.
        if (amount == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, amount);
        }
        return RxRoom.createSingle(new Callable<List<MyWithdrawHistoryBean>>() {
            @Override
            public List<MyWithdrawHistoryBean> call() throws Exception {
                // The cursor is used directly rather than copied, and no cancellation signal is
                // passed.
                Cursor cursor = DBUtil.query(WithdrawHistoryDao2.getDatabase(WithdrawHistoryDao2.this), query, false, null);
                List<MyWithdrawHistoryBean> list;
                try {
                    // Columns are looked up by name because SELECT * fixes no order; a missing
                    // column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int methodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "method");
                    int ctimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctime");
                    int errorMsgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error_msg");
                    int cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card");
                    int payeeAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payeeAccount");
                    // Presized to the row count so the list does not need to grow while rows are
                    // added.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String rowAmount = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                        String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                        String method = cursor.isNull(methodIndex) ? null : cursor.getString(methodIndex);
                        String ctime = cursor.isNull(ctimeIndex) ? null : cursor.getString(ctimeIndex);
                        String errorMsg = cursor.isNull(errorMsgIndex) ? null : cursor.getString(errorMsgIndex);
                        String card = cursor.isNull(cardIndex) ? null : cursor.getString(cardIndex);
                        String payeeAccount = cursor.isNull(payeeAccountIndex) ? null : cursor.getString(payeeAccountIndex);
                        // The constructor takes the seven text fields in this order, and the id is
                        // set afterwards. Checking isNull keeps a NULL id as null, since getLong
                        // would return 0 for it.
                        MyWithdrawHistoryBean bean = new MyWithdrawHistoryBean(rowAmount, status, method, ctime, errorMsg, card, payeeAccount);
                        bean.setId(cursor.isNull(idIndex) ? null
                                : Long.valueOf(cursor.getLong(idIndex)));
                        list.add(bean);
                    }
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or a read
                    // throws.
                    cursor.close();
                }
                return list;
            }

            // The pooled query is released only when the callable is finalized, so it stays valid
            // for every subscription to the Single.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flowable<List<MyWithdrawHistoryBean>> getAll() {
        // Zero argument slots, since this query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `myTxHistory`.`id` AS `id`, `myTxHistory`.`amount` AS `amount`, `myTxHistory`.`status` AS `status`, `myTxHistory`.`method` AS `method`, `myTxHistory`.`ctime` AS `ctime`, `myTxHistory`.`error_msg` AS `error_msg`, `myTxHistory`.`card` AS `card`, `myTxHistory`.`payeeAccount` AS `payeeAccount` FROM myTxHistory",
                0);
        // Observing myTxHistory makes Room re-run the callable and emit a fresh list after each
        // change to that table; false means the read is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"myTxHistory"},
                new Callable<List<MyWithdrawHistoryBean>>() {
            @Override
            public List<MyWithdrawHistoryBean> call() throws Exception {
                Cursor cursor = DBUtil.query(WithdrawHistoryDao2.getDatabase(WithdrawHistoryDao2.this), query, false, null);
                List<MyWithdrawHistoryBean> list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns follow the order of the SELECT list: id first, then the bean's fields.
                        String amount = cursor.isNull(1) ? null : cursor.getString(1);
                        String status = cursor.isNull(2) ? null : cursor.getString(2);
                        String method = cursor.isNull(3) ? null : cursor.getString(3);
                        String ctime = cursor.isNull(4) ? null : cursor.getString(4);
                        String errorMsg = cursor.isNull(5) ? null : cursor.getString(5);
                        String card = cursor.isNull(6) ? null : cursor.getString(6);
                        String payeeAccount = cursor.isNull(7) ? null : cursor.getString(7);
                        MyWithdrawHistoryBean bean = new MyWithdrawHistoryBean(amount, status, method, ctime, errorMsg, card, payeeAccount);
                        // Index 0 is the id column, read after the bean is built; a NULL id stays
                        // null rather than becoming 0.
                        bean.setId(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
                        list.add(bean);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Released only on finalization, because the Flowable re-runs this query after
                // every table change.
                query.release();
            }
        });
    }
}
