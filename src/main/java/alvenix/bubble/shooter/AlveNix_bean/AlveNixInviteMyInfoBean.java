/*
 * Read-only invite summary: the counts, reward and url are text, RewardConfigBean holds a list of
 * money and content pairs plus a rule string, and a nested type holds a coin string. Every value
 * is a String, including counts and amounts, so any arithmetic needs parsing first.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import java.util.List;

/**
 * Data of Info/inviteInfo: the invite count and reward, the share url, the reward table and
 * rule, the reward for a bound sub-user and the "about" text.
 */
public class AlveNixInviteMyInfoBean {

    private String about;
    private String invitation_num;
    private String invited_reward;
    private String url;
    private RewardConfigBean reward_config;
    private Sub_user_rewardBean sub_user_reward;

    public String getAbout() {
        return about;
    }

    public String getInvitation_num() {
        return invitation_num;
    }

    public String getInvited_reward() {
        return invited_reward;
    }

    public String getUrl() {
        return url;
    }

    public RewardConfigBean getReward_config() {
        return reward_config;
    }

    public Sub_user_rewardBean getSub_user_reward() {
        return sub_user_reward;
    }

    public static class RewardConfigBean {

        /**
         * Stays null, not empty, when not filled; each entry pairs a money text with its content
         * text.
         */
        private List<RewardContentBean> reward_content;
        private String reward_rule;

        public List<RewardContentBean> getReward_content() {
            return reward_content;
        }

        public String getReward_rule() {
            return reward_rule;
        }

        public static class RewardContentBean {

            private String money;
            private String content;

            public String getMoney() {
                return money;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class Sub_user_rewardBean {

        /**
         * Wrapped in its own type although it holds a single coin field.
         */
        private String coin;

        public String getCoin() {
            return coin;
        }
    }
}
