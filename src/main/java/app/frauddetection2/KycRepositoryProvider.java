/*
 * A Dagger factory that builds a KycRepositoryImpl from a fraud verification API and three
 * mappers. One mapper turns a verification-status response into its model, one turns an ID-check
 * response into its result, and one turns a photo request model into its DTO. Each get() pulls a
 * value from all four providers and returns a new repository.
 */
package app.frauddetection2;

import dagger.internal.Factory;
import app.kyc.SubmitKycPhotoRequestModel;
import app.mapping.Mapper;

import javax.inject.Provider;

import fraud.FraudVerificationApi;

import id.belvotra.frauddetection_api.data.dto.BaseFraudResponse;
import id.belvotra.frauddetection_api.data.dto.KycIdCheckResultDto;
import id.belvotra.frauddetection_api.data.dto.SubmitKycPhotoRequestDto;
import id.belvotra.frauddetection_api.data.dto.VerificationStatusDto;
import id.belvotra.frauddetection_api.data.repository.KycRepositoryImpl;
import id.belvotra.frauddetection_api.domain.model.VerificationStatusModel;

import app.kyc.KycIdCheckResult;

public final class KycRepositoryProvider implements Factory {
  public final Provider<FraudVerificationApi> apiProvider;
  
  public final Provider<Mapper<BaseFraudResponse<KycIdCheckResultDto>, KycIdCheckResult>> idCheckMapper;
  
  public final Provider<Mapper<SubmitKycPhotoRequestModel, SubmitKycPhotoRequestDto>> photoMapper;
  
  public final Provider<Mapper<BaseFraudResponse<VerificationStatusDto>, VerificationStatusModel>> verificationMapper;
  
  /**
   * The constructor takes the providers in the order api, verification, id check, photo, which
   * differs from the field declaration order. get() uses the constructor order, which is also the
   * order KycRepositoryImpl receives them.
   */
  public KycRepositoryProvider(Provider<FraudVerificationApi> apiProvider, Provider<Mapper<BaseFraudResponse<VerificationStatusDto>, VerificationStatusModel>> verificationMapper, Provider<Mapper<BaseFraudResponse<KycIdCheckResultDto>, KycIdCheckResult>> idCheckMapper, Provider<Mapper<SubmitKycPhotoRequestModel, SubmitKycPhotoRequestDto>> photoMapper) {
    this.apiProvider = apiProvider;
    this.verificationMapper = verificationMapper;
    this.idCheckMapper = idCheckMapper;
    this.photoMapper = photoMapper;
  }
  
  @Override
  public final Object get() {
    // A new repository is created on each call. Whether the API and mapper instances are shared
    // between repositories depends on the providers passed in.
    return new KycRepositoryImpl(this.apiProvider.get(), this.verificationMapper.get(), this.idCheckMapper.get(), this.photoMapper.get());
  }
}
