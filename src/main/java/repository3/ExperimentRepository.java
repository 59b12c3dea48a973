/*
 * Experiment list that can be read and replaced synchronously, plus a suspend-style
 * fetchExperiments that delivers an ExperimentDto wrapped in ApiResult.
 */
package repository3;

import app.mapping.ApiResult;

import id.belvotra.networkservice.dto.experiment.Experiment;
import id.belvotra.networkservice.dto.experiment.ExperimentDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ExperimentRepository {
    List<Experiment> getExperiments();

    Object fetchExperiments(Continuation<? super ApiResult<ExperimentDto>> continuation);

    void setExperiments(List<Experiment> experiments);
}
