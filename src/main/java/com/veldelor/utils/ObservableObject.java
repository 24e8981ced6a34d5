package com.veldelor.utils;

import java.util.Observable;

/**
 * App-wide observable that relays broadcast intents (the SMS Retriever result) to the screen
 * observing it.
 */
public class ObservableObject extends Observable {
    private static final ObservableObject instance = new ObservableObject();

    public static ObservableObject getInstance() {
        return instance;
    }

    public void updateValue(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
