package com.valravia.scanner.inoccreativestudio;

import java.io.Serializable;

/**
 * The breed classifier of a scan. The scanner itself (camera and model) is not part of this code;
 * what it hands on is a list of recognitions.
 */
public interface Classifier {

    /**
     * One result of a scan: a label and how sure the model is of it, from 0 to 1. It is
     * Serializable so that a list of them can be handed to the result screen in an intent.
     */
    class Recognition implements Serializable {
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
