package com.valravia.scanner.inoccreativestudio;

/**
 * The breed classifier of a scan. The scanner itself (camera and model) is not part of this code;
 * what it hands on is a list of recognitions.
 */
public interface Classifier {

    /**
     * One result of a scan: a label and how sure the model is of it, from 0 to 1.
     */
    class Recognition {
        private final String title;
        private final float confidence;

        public Recognition(String title, float confidence) {
            this.title = title;
            this.confidence = confidence;
        }

        public String getTitle() {
            return title;
        }

        public float getConfidence() {
            return confidence;
        }
    }
}
