package com.veldelor.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in: what the real backend would send by mail, SMS or push
 * (verification and reset links, OTPs, pushes), kept for runs and tests to read.
 */
public class Outbox {

    public static class Message {
        public final String kind;
        public final String to;
        public final String text;
        /** A link the message carries ("" when none), or the OTP of an SMS. */
        public final String link;

        Message(String kind, String to, String text, String link) {
            this.kind = kind;
            this.to = to;
            this.text = text;
            this.link = link;
        }

        @Override
        public String toString() {
            return kind + " to " + to + ": " + text;
        }
    }

    private final List<Message> messages = new ArrayList<>();

    public synchronized void send(String kind, String to, String text, String link) {
        messages.add(new Message(kind, to, text, link));
    }

    public synchronized List<Message> all() {
        return new ArrayList<>(messages);
    }

    /** The newest message of that kind to that address, or null. */
    public synchronized Message latest(String kind, String to) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.kind.equals(kind) && m.to.equalsIgnoreCase(to)) {
                return m;
            }
        }
        return null;
    }
}
