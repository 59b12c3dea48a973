package briteria;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;

/**
 * Write-only access. This interface declares no read methods.
 */
public interface BriteRiaDao {

    /**
     * Inserts a single leader profile, replacing any existing row
     * with the same key.
     */
    void insert(BriteRia profile);
}
