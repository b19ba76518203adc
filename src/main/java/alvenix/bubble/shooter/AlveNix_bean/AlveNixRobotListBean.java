/*
 * A mutable list of name and image pairs; data and both DataBean fields have setters, so the list
 * can be built or replaced in code.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import java.util.List;

/**
 * Users shown as "lucky users" on the slot machine.
 */
public class AlveNixRobotListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String img;
        private String username;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
