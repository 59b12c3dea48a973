/*
 * Runs queued tile commands first in, first out against one shared list, so each command sees the
 * changes made by earlier ones. Because poll removes each command, another call does nothing until
 * commands are queued again.
 */
package id.belvotra.menutile.command

import app.tiles.ProductTileRepository
import id.belvotra.menutile.model.ProductTileUiModel
import java.util.LinkedList
import java.util.Queue

class TileCommandProcessor {

    val commandQueue: Queue<ProductTileRepository> = LinkedList()


    suspend fun processCommands(productTiles: ArrayList<ProductTileUiModel>) {

        while (commandQueue.isNotEmpty()) {
            val command = commandQueue.poll()

            val startTime = System.currentTimeMillis()

            command?.updateProductTiles(productTiles)

            val endTime = System.currentTimeMillis()

            val duration = endTime - startTime
        }
    }
}
