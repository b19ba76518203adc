/*
 * Pairs the account record with a method text; setInfo lets the record be replaced, and it is the
 * same AlveNixInfoBean type that AlveNixActListInfoBean.getInfo returns.
 */
package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of user/login: the account record and the pay method of the user's country.
 */
public class AlveNixLoginInfoBean {

    private AlveNixInfoBean info;
    private String method;

    public AlveNixInfoBean getInfo() {
        return info;
    }

    public void setInfo(AlveNixInfoBean info) {
        this.info = info;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
