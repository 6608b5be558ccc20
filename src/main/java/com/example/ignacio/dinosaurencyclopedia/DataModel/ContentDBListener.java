/*
 * Callback that receives a loaded value of type V once it is ready.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel;

public interface ContentDBListener<V> {
  public void onContentReady(V data);
}
