package voucher;

import app.mapper.SwitchResponseMapper;
import app.mapping.Mapper;
import dagger.internal.Factory;
import id.belvotra.voucher.data.dto.ResponseVoucher;
import id.belvotra.voucher.data.dto.VouchersItem;
import id.belvotra.voucher.data.dto.VouchersResult;
import id.belvotra.voucher.domain.models.Voucher;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides the mapper of a voucher search response to its vouchers. Each item is converted as a
 * single voucher response is; null items are skipped and a missing result gives an empty list.
 */
public final class VoucherListProvider implements Factory<Mapper<ResponseVoucher<VouchersResult>, List<Voucher>>> {

    public static final class InstanceHolder {
        public static final VoucherListProvider INSTANCE = new VoucherListProvider();
    }

    @Override
    public Mapper<ResponseVoucher<VouchersResult>, List<Voucher>> get() {
        return response -> {
            List<Voucher> vouchers = new ArrayList<>();
            VouchersResult result = response.getResult();
            if (result != null && result.getVouchers() != null) {
                SwitchResponseMapper itemMapper = new SwitchResponseMapper(6);
                for (VouchersItem item : result.getVouchers()) {
                    if (item != null) {
                        vouchers.add((Voucher) itemMapper.map(new ResponseVoucher<>(item)));
                    }
                }
            }
            return vouchers;
        };
    }
}
