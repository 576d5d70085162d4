package com.mopub.common;

/**
 * Stand-in for the MoPub ad SDK's reward of a rewarded video, which no registry serves here.
 */
public class MoPubReward {
}
