/*
 * Declares the two screen switches a navigator offers on top of ContainerProvider, each acting on
 * a given FragmentManager.
 */
package home;

import androidx.fragment.app.FragmentManager;

import navigation.ContainerProvider;

public interface FragmentNavigator extends ContainerProvider {
    void showFirstScreen(FragmentManager fragmentManager);
    void showSecondScreen(FragmentManager fragmentManager);
}
