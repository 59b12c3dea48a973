package points

import app.mapping.Mapper
import id.belvotra.xmapanpoint_api.data.dto.PointBalanceDto

/** The balance's amount becomes the points shown. */
object PointBalanceMapper : Mapper<PointBalanceDto.PointBalanceBodyDto, PointBalance> {
    override fun map(input: PointBalanceDto.PointBalanceBodyDto): PointBalance = PointBalance(input.amount)
}
