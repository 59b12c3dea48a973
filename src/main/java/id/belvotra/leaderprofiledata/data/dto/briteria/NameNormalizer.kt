package id.belvotra.leaderprofiledata.data.dto.briteria

import java.text.Normalizer

/**
 * The text in Unicode compatibility form (NFKC), so styled look-alike letters read as plain ones.
 */
internal fun String.normalized(): CharSequence = Normalizer.normalize(this, Normalizer.Form.NFKC)
