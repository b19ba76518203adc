/*
 * Room DAO over the myTxHistory table. findByAmount compares amount as a string and emits the
 * matching rows once through a Single. getAll returns a Flowable that Room re-emits when the table
 * changes. insert2 returns a Completable that finishes once the row is inserted.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

@Dao
public interface WithdrawHistoryDao {

    @Query("SELECT * FROM myTxHistory WHERE amount = :amount")
    Single<List<MyWithdrawHistoryBean>> findByAmount(String amount);

    @Query("SELECT * FROM myTxHistory")
    Flowable<List<MyWithdrawHistoryBean>> getAll();

    @Insert
    Completable insert2(MyWithdrawHistoryBean exampleTable);
}
