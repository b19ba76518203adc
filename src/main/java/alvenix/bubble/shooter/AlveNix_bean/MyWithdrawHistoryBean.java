/*
 * Defines a Room table row for a history record (amount, status, method, ctime, error message,
 * card, payee account) that can also be passed between Android components as a Parcelable. Records
 * built with the seven-argument constructor start with a null id. writeToParcel and the Parcel
 * constructor must handle fields in the same order: id first as a nullable value, then the seven
 * strings. readFromParcel repeats that order to refill an existing object.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "myTxHistory")
public class MyWithdrawHistoryBean implements Parcelable {

    /**
     * Boxed Long, so a null id tells Room to generate a new key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    @ColumnInfo
    private String amount;

    @ColumnInfo
    private String status;

    @ColumnInfo
    private String method;

    @ColumnInfo
    private String ctime;

    @ColumnInfo
    private String error_msg;

    @ColumnInfo
    private String card;

    @ColumnInfo
    private String payeeAccount;

    /**
     * Leaves id null until Room inserts the row or setId is called.
     */
    public MyWithdrawHistoryBean(String amount, String status, String method, String ctime, String error_msg, String card, String payeeAccount) {
        this.amount = amount;
        this.status = status;
        this.method = method;
        this.ctime = ctime;
        this.error_msg = error_msg;
        this.card = card;
        this.payeeAccount = payeeAccount;
    }

    /**
     * The static CREATOR field is required by the Parcelable contract. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<MyWithdrawHistoryBean> CREATOR = new Creator<MyWithdrawHistoryBean>() {
        @Override
        public MyWithdrawHistoryBean createFromParcel(Parcel in) {
            return new MyWithdrawHistoryBean(in);
        }

        @Override
        public MyWithdrawHistoryBean[] newArray(int size) {
            return new MyWithdrawHistoryBean[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCard() {
        return card;
    }

    public String getCtime() {
        return ctime;
    }

    public String getError_msg() {
        return error_msg;
    }

    public Long getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * misaligns every later field.
     */
    public void readFromParcel(Parcel in) {
        // readValue with Long's class loader returns a Long or null, matching writeValue in
        // writeToParcel, so a null id survives the round trip.
        this.id = (Long)in.readValue(Long.class.getClassLoader());
        this.amount = in.readString();
        this.status = in.readString();
        this.method = in.readString();
        this.ctime = in.readString();
        this.error_msg = in.readString();
        this.card = in.readString();
        this.payeeAccount = in.readString();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong because id may be null.
        dest.writeValue(this.id);
        dest.writeString(this.amount);
        dest.writeString(this.status);
        dest.writeString(this.method);
        dest.writeString(this.ctime);
        dest.writeString(this.error_msg);
        dest.writeString(this.card);
        dest.writeString(this.payeeAccount);
    }

    /**
     * Mirrors readFromParcel field for field. A new field must be added in the same position to
     * writeToParcel, this constructor and readFromParcel.
     */
    public MyWithdrawHistoryBean(Parcel in) {
        this.id = (Long)in.readValue(Long.class.getClassLoader());
        this.amount = in.readString();
        this.status = in.readString();
        this.method = in.readString();
        this.ctime = in.readString();
        this.error_msg = in.readString();
        this.card = in.readString();
        this.payeeAccount = in.readString();
    }

}
