/*
 * Describes one pay method and the form the user fills in for it. Each fieldsBean reports item
 * type 1 when its type is "select" and 0 otherwise, so a multi-type list shows a chooser or a text
 * box. The user's answer is written back into the field: setContent for typed text, or setName and
 * setCode for a picked bankBean option. The field's parameter names the request key.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One pay method of Withdrawal/getList "withdraw_method" with the form fields the user fills in
 * (built by hand from the JSON).
 */
public class AlveNixInviteTxPayTypeBean {
    private String method;
    private String method_id;
    private String open;
    private List<fieldsBean> list;

    public AlveNixInviteTxPayTypeBean(String method, String method_id, String open, List<fieldsBean> list) {
        this.method = method;
        this.method_id = method_id;
        this.open = open;
        this.list = list;
    }

    public String getMethod() {
        return method;
    }

    public String getMethod_id() {
        return method_id;
    }

    public List<fieldsBean> getList() {
        return list;
    }

    /**
     * One form field: type "text" is typed in (content), type "select" is picked from data
     * (name shown, code sent). parameter is the request key the value goes under.
     * Item type 1 is the chooser row, 0 the text input row.
     */
    public static class fieldsBean implements MultiItemEntity {
        private String type;
        private String txt;
        private String parameter;
        /**
         * Holds the options offered when the field is a select; getData returns the list the
         * constructor received as it is, with no copy.
         */
        private List<bankBean> data;
        private String account_id;
        private String content;
        private String name;
        private String code;

        /**
         * name and code are not constructor parameters, so they stay null until a select option is
         * chosen.
         */
        public fieldsBean(String type, String txt, String parameter, List<bankBean> data, String account_id, String content) {
            this.type = type;
            this.txt = txt;
            this.parameter = parameter;
            this.data = data;
            this.account_id = account_id;
            this.content = content;
        }

        @Override
        public int getItemType() {
            // The literal sits on the left, so a null type gives 0 rather than throwing; any type
            // other than exactly "select", such as "Select" or "text", gets the text input row.
            return "select".equals(type) ? 1 : 0;
        }

        public String getType() {
            return type;
        }

        public String getTxt() {
            return txt;
        }

        public String getParameter() {
            return parameter;
        }

        public List<bankBean> getData() {
            return data;
        }

        public String getAccount_id() {
            return account_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * One option of a "select" field.
         */
        public static class bankBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
