package com.valmerix.datamodels;

/**
 * The parts of a content page that the app reads: a video's topics.
 */
public class ContentPageResponse {

    public static class VideopartsTopicsList {
        private String topic;
        private int startTime;
        private transient boolean bold;

        public String getTopic() {
            return topic;
        }

        public int getStartTime() {
            return startTime;
        }

        public boolean isBold() {
            return bold;
        }

        public void setBold(boolean bold) {
            this.bold = bold;
        }
    }
}
