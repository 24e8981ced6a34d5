package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Stand-in for OnRangeSeekbarChangeListener of com.crystal:crystalrangeseekbar (not served).
 * Told the selected range when a listener is set, on apply() and while a thumb is dragged.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
