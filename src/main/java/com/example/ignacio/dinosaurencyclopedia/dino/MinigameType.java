/*
 * Names the two minigame kinds: drag-and-drop and look-and-find.
 */
package com.example.ignacio.dinosaurencyclopedia.dino;

import java.io.Serializable;

public enum MinigameType implements Serializable {
    DRAG_AND_DROP,
    LOOK_AND_FIND
}
