package com.mopub.mobileads;

/**
 * Stand-in for the MoPub ad SDK's error codes, which no registry serves here.
 */
public enum MoPubErrorCode {
    NO_FILL
}
