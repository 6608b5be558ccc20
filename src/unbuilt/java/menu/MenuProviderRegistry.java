/*
 * Keeps MenuProviders in registration order and forwards each menu callback to all of them. Adding
 * or removing a provider runs the invalidate callback so the host can rebuild its menu.
 */
package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviderRegistry {
    /**
     * Copy-on-write iteration uses a snapshot, so a provider can add or remove providers from
     * inside a callback without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    private final Map closeables = new HashMap();
    private final Runnable invalidateCallback;

    public MenuProviderRegistry(Runnable invalidateCallback) {
        this.invalidateCallback = invalidateCallback;
    }

    public void addMenuProvider(MenuProvider provider) {
        this.providers.add(provider);
        this.invalidateCallback.run();
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) providers){
            provider.onCreateMenu(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) providers){
            provider.onPrepareMenu(menu);
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) providers){
            // The first provider in registration order that returns true consumes the click; later
            // providers are not asked.
            if (provider.onMenuItemSelected(menuItem)){
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) providers){
            provider.onMenuClosed(menu);
        }
    }

    public void removeMenuProvider(MenuProvider provider){
        // Removes only the first occurrence if the same provider was added twice.
        this.providers.remove(provider);
        android.support.v4.media.session.b_2.a(this.closeables.remove(provider));
        this.invalidateCallback.run();
    }
}
