/*
 * Builds the j() list for a function class descriptor: one e_2.g0.a entry, with flag false or true
 * depending on its d1() kind, otherwise empty.
 */
package K8

import C9.n_2

internal class d_2(
    storageManager: n_2,
    containingClass: FunctionClassDescriptor
) : w9.f_2(storageManager, containingClass) {

    override fun j(): List<e_2> {
        return when ((m() as FunctionClassDescriptor).d1()) {
            f_2.a_2.e -> listOf(e_2.g0.a(m() as FunctionClassDescriptor, false))
            f_2.d_2.e -> listOf(e_2.g0.a(m() as FunctionClassDescriptor, true))
            else -> emptyList()
        }
    }
}
