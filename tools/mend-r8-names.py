#!/usr/bin/env python3
"""Mends R8-renamed Kotlin stdlib, desugar and a few library names in first-commit sources, in place:
an import is pointed at the real class and the members the table knows are renamed on the lines that
use them; nothing else changes. A developer tool (the build does not run it); check each result.
usage: python3 tools/mend-r8-names.py FILE..."""
import re, sys
IMP = {
 'w8.Intrinsics': 'kotlin.jvm.internal.Intrinsics', 'w8.p_2': 'kotlin.jvm.internal.Intrinsics',
 'w8.DefaultConstructorMarker': 'kotlin.jvm.internal.DefaultConstructorMarker', 'w8.h_2': 'kotlin.jvm.internal.DefaultConstructorMarker',
 'w8.r_2': 'kotlin.jvm.internal.Lambda', 'w8.Lambda': 'kotlin.jvm.internal.Lambda', 'w8.Reflection': 'kotlin.jvm.internal.Reflection',
 'w8.MutablePropertyReference1Impl': 'kotlin.jvm.internal.MutablePropertyReference1Impl',
 'i8.Unit': 'kotlin.Unit', 'i8.D_2': 'kotlin.Unit', 'i8.NoWhenBranchMatchedException': 'kotlin.NoWhenBranchMatchedException',
 'i8.p_2': 'kotlin.NoWhenBranchMatchedException', 'i8.Pair': 'kotlin.Pair', 'i8.TuplesKt': 'kotlin.TuplesKt',
 'i8.Lazy': 'kotlin.Lazy', 'i8.LazyKt': 'kotlin.LazyKt', 'i8.Result': 'kotlin.Result', 'i8.ResultKt': 'kotlin.ResultKt',
 'v8.Function0': 'kotlin.jvm.functions.Function0', 'v8.Function1': 'kotlin.jvm.functions.Function1',
 'v8.Function2': 'kotlin.jvm.functions.Function2', 'v8.Function3': 'kotlin.jvm.functions.Function3',
 'v8.Function4': 'kotlin.jvm.functions.Function4', 'v8.a_2': 'kotlin.jvm.functions.Function0',
 'v8.l_2': 'kotlin.jvm.functions.Function1', 'v8.p_2': 'kotlin.jvm.functions.Function2', 'v8.q_2': 'kotlin.jvm.functions.Function3',
 'v8.r_2': 'kotlin.jvm.functions.Function4',
 'p8.EnumEntries': 'kotlin.enums.EnumEntries', 'p8.EnumEntriesKt': 'kotlin.enums.EnumEntriesKt',
 'p8.a_2': 'kotlin.enums.EnumEntries', 'p8.b_2': 'kotlin.enums.EnumEntriesKt',
 'j8.CollectionsKt': 'kotlin.collections.CollectionsKt', 'j8.u_2': 'kotlin.collections.CollectionsKt', 'j8.MapsKt': 'kotlin.collections.MapsKt',
 'm8.Continuation': 'kotlin.coroutines.Continuation', 'm8.e_2': 'kotlin.coroutines.Continuation',
 'm8.i_2': 'kotlin.coroutines.CoroutineContext', 'm8.j_2': 'kotlin.coroutines.EmptyCoroutineContext',
 'D8.KProperty': 'kotlin.reflect.KProperty', 'D8.k_2': 'kotlin.reflect.KProperty', 'D8.c_2': 'kotlin.reflect.KClass',
 'n8.IntrinsicsKt': 'kotlin.coroutines.intrinsics.IntrinsicsKt',
 'j$.util.Objects': 'java.util.Objects', 'j$.time.Duration': 'java.time.Duration', 'j$.time.LocalDateTime': 'java.time.LocalDateTime',
 'j$.time.format.DateTimeFormatter': 'java.time.format.DateTimeFormatter', 'j$.util.DesugarCollections': 'java.util.Collections',
 'j$.util.DesugarTimeZone': 'java.util.TimeZone',
 'V9.e_2': 'kotlinx.coroutines.flow.Flow', 'h3.b_2': 'minigames.hangman.model.Difficulty',
 'app.runtime.Intrinsics': 'kotlin.jvm.internal.Intrinsics', 'app.functions.ClickListener': 'kotlin.jvm.functions.Function1',
 'app.enums.EnumEntries': 'kotlin.enums.EnumEntries', 'app.enums.EnumEntriesKt': 'kotlin.enums.EnumEntriesKt',
 'app.coroutines.Continuation': 'kotlin.coroutines.Continuation', 'Q9.n_2': 'kotlin.text.StringsKt',
}
# simple names after mending, and per-class member renames
MEM = {
 'Intrinsics': {'f': 'checkNotNullParameter', 'e': 'checkNotNullExpressionValue', 'a': 'areEqual', 'c': 'checkNotNull'},
 'Unit': {'a': 'INSTANCE'},
 'EnumEntriesKt': {'a': 'enumEntries'},
 'TuplesKt': {'a': 'to'},
 'CollectionsKt': {'r': 'listOf', 'e': 'listOf', 'o': 'emptyList', 'z': 'collectionSizeOrDefault', 'x0': 'firstOrNull', 'b1': 'toMutableList'},
}
def mend(path):
    src = open(path).read()
    lines = src.split('\n')
    alias = {}   # old simple name -> new simple name
    for i, l in enumerate(lines):
        m = re.match(r'^import (static )?([\w$.]+?)(;?)\s*$', l)
        if m and m.group(2) in IMP:
            new = IMP[m.group(2)]
            old_simple = m.group(2).split('.')[-1]; new_simple = new.split('.')[-1]
            alias[old_simple] = new_simple
            lines[i] = f'import {m.group(1) or ""}{new}{m.group(3)}'
    for i, l in enumerate(lines):
        m = re.match(r'^import (kotlin[\w.]*\.(\w+));', l)
        if m and m.group(2) in MEM: alias.setdefault(m.group(2), m.group(2))
    if not alias: return False
    for i, l in enumerate(lines):
        if l.startswith('import '): continue
        n = l
        for old, new in alias.items():
            def rep(mm):
                member = mm.group(1)
                if member and new in MEM and member[1:] in MEM[new]:
                    return new + '.' + MEM[new][member[1:]]
                return new + (member or '')
            n = re.sub(r'(?<![\w.$])' + re.escape(old) + r'\b(\.[A-Za-z_]\w*)?', rep, n)
        n = n.replace('DesugarCollections.', 'Collections.').replace('DesugarTimeZone.', 'TimeZone.')
        lines[i] = n
    out = '\n'.join(lines)
    if out != src:
        open(path, 'w').write(out); return True
    return False
if __name__ == '__main__':
    for p in sys.argv[1:]:
        if mend(p): print('mended', p)
