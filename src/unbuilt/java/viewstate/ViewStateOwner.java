/*
 * Owner type that also supplies a ViewStateRegistry, extending x_2.
 */
package viewstate;

import androidx.lifecycle.x_2;

public interface ViewStateOwner extends x_2 {
    ViewStateRegistry getRegistry();
}
