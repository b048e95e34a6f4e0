package com.pelviza.base.model.event;

/**
 * A medal of type medal was earned; the medal dialog shows it.
 */
public class MedalEvent {
    private final String medal;

    public MedalEvent(String medal) {
        this.medal = medal;
    }

    public String getMedal() {
        return medal;
    }
}
