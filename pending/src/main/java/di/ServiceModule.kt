/*
 * Builds the payload and rule-engine services by hand. createBase64Encoder and
 * createTrackingService produce the dependencies that createRuleEngine takes, so callers create
 * those first and pass them in. Each call constructs a fresh instance and nothing is cached here.
 * Whether the engine's rules share one encoder therefore depends on the caller passing the same
 * object to every call.
 */
package di

import gateway.ApiGateway
import app.member.profile.MemberRepository
import payload.Base64Encoder
import payload.Base64EncoderImpl
import payload.Base64PayloadRule
import payload.SafePayloadRule
import payload.TrackedPayloadRule
import payload.TrackingService
import payload.TrackingServiceImpl
import ruleengine.RuleEngine
import ruleengine.RuleEngineImpl
import rules.AgeRule
import rules.CasteRule
import rules.CityRule
import rules.DietRule
import rules.DrinkingRule
import rules.EducationRule
import rules.HeightRule
import rules.HoroscopeRule
import rules.IncomeRule
import rules.InterestRule
import rules.LanguageRule
import rules.LocationRule
import rules.MaritalRule
import rules.MembershipRule
import rules.NameRule
import rules.PhotoRule
import rules.ProfessionRule
import rules.ProfileIdRule
import rules.ReligionRule
import rules.SmokingRule
import rules.VerificationRule
import rules.GenderRule

internal class ServiceModule {

    fun createBase64Encoder(): Base64Encoder {
        return Base64EncoderImpl()
    }

    /**
     * The gateway goes straight to the tracking implementation; this module keeps no reference to
     * it.
     */
    fun createTrackingService(networkGateway: ApiGateway): TrackingService {
        return TrackingServiceImpl(networkGateway)
    }

    /**
     * Only three profile rules use memberRepository: membership, gender and verification.
     */
    fun createRuleEngine(
        base64: Base64Encoder,
        tracking: TrackingService,
        memberRepository: MemberRepository
    ): RuleEngine {
        // The engine gets two lists in the order written here. The first holds three payload rules
        // that share one encoder, and only the tracked rule also gets the tracking service. The
        // second holds twenty-two profile rules. A new rule must go into the matching list.
        return RuleEngineImpl(
            listOf(
                Base64PayloadRule(base64),
                TrackedPayloadRule(base64, tracking),
                SafePayloadRule(base64)
            ),
            listOf(
                ProfileIdRule(),
                NameRule(),
                MembershipRule(memberRepository),
                AgeRule(),
                GenderRule(memberRepository),
                CityRule(),
                HeightRule(),
                PhotoRule(),
                EducationRule(),
                IncomeRule(),
                VerificationRule(memberRepository),
                ReligionRule(),
                CasteRule(),
                LanguageRule(),
                MaritalRule(),
                ProfessionRule(),
                LocationRule(),
                HoroscopeRule(),
                DietRule(),
                SmokingRule(),
                DrinkingRule(),
                InterestRule()
            )
        )
    }
}
