/*
 * Mutable account record holding identity and invite strings, an int coin balance, a can_withdraw
 * flag, and sign-in and welfare state. Setters exist only for name, token, avatar, parent, login
 * type, coin, fixed and the sign-in and welfare values, so only these can change after filling;
 * every other field has just a getter.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Account record of the logged-in user ("info" of user/login), kept in AlveNixConfig.alveNixInfo
 * and cached as JSON under AlveNixConfig.userInfoKey. Same keys as AlveNixOutLoginInfoBean.InfoBean,
 * with coin as a number and the exchange rate and sign-in/welfare times added. ActivityIntegral/index
 * sends the exchange rate and sign-in/welfare times under the same "info" keys.
 */
public class AlveNixInfoBean {

    private String user_id;
    private String username;
    private String token;
    private String head_img_url;
    private String invite_code;
    private String invite_reward_total_money;
    private String parent_id;
    private String country;
    private String login_id;
    private String login_type;
    private String reg_ip;
    private String version;
    /**
     * Reads false when not filled; ConfigBean02.InfoBean carries a flag of the same name.
     */
    private boolean can_withdraw;
    private int coin;
    private String reg_time;
    /**
     * The primitive fields coin, fixed, sign7_day, sign7_time and new_welfare24_time read 0 when
     * not filled, which cannot be told apart from a sent zero; the String fields read null
     * instead.
     */
    private int fixed;
    /**
     * sign7_day, sign7_time and new_welfare24_time each have a getter and a setter, so the sign-in
     * and welfare state can be written back into this record without building a new one.
     */
    private int sign7_day;
    private long sign7_time;
    private long new_welfare24_time;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInvite_reward_total_money() {
        return invite_reward_total_money;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getCountry() {
        return country;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }

    public boolean isCan_withdraw() {
        return can_withdraw;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public int getSign7_day() {
        return sign7_day;
    }

    public void setSign7_day(int sign7_day) {
        this.sign7_day = sign7_day;
    }

    public long getSign7_time() {
        return sign7_time;
    }

    public void setSign7_time(long sign7_time) {
        this.sign7_time = sign7_time;
    }

    public long getNew_welfare24_time() {
        return new_welfare24_time;
    }

    public void setNew_welfare24_time(long new_welfare24_time) {
        this.new_welfare24_time = new_welfare24_time;
    }
}
