/*
 * Read-only result of binding a code: an int coin value plus a nested account of the other user
 * whose id, avatar url and name are all text.
 */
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

    public Father_infoBean getFather_info() {
        return father_info;
    }

    /**
     * Has only getters, so its three strings are filled reflectively and read null when absent.
     */
    public static class Father_infoBean {

        private String id;
        private String head_img_url;
        private String username;

        public String getId() {
            return id;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getUsername() {
            return username;
        }
    }
}
