package alvenix.bubble.shooter.AlveNix_bean;

/**
 * Data of Info/bindInviteCode: the new coin total and the inviter's account.
 */
public class AlveNixBindFdCodeBean {

    private int coin;
    private Father_infoBean father_info;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public Father_infoBean getFather_info() {
        return father_info;
    }

    public void setFather_info(Father_infoBean father_info) {
        this.father_info = father_info;
    }

    public static class Father_infoBean {

        private String id;
        private String head_img_url;
        private String username;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
