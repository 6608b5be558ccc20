package app.ui.minigames

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.encyclopedia.model.EncyclopediaWorld
import ui.modifier.ModifierExtensionsKt

/**
 * A world of the encyclopedia list (written from app.encyclopedia.WorldItem, which shows one per world):
 * its picture and name, the counts of its free and paid animals with the pack's badge between them; a tap
 * hands the world to onClick.
 */
@Composable
fun WorldCard(world: EncyclopediaWorld, onClick: (EncyclopediaWorld) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = ModifierExtensionsKt.customClickable(modifier.fillMaxWidth()) { onClick(world) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(world.imageRes), contentDescription = null, modifier = Modifier.size(96.dp))
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(stringResource(world.nameRes))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(world.basicFootprintCount)
                Image(painterResource(world.packageRes), contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp).size(20.dp))
                Text(world.premiumFootprintCount)
            }
        }
    }
}
