/*
 * Picks the relationship buttons under the album from the profile state, mapping each handled
 * state to a view factory that is passed to bindScene. For a not-contacted profile, a premium
 * member gets the super-connect factory when super connect is on, and the plain factory otherwise;
 * both read an AlneLixCtaState taken at this render. For a contacted member, a premium member gets
 * direct contact and any other member the sent-message view. A profile that contacted the member
 * gets accept.
 */
package album

import actionstate.ActionState
import actionstate.ActionStateListener
import alnelix.AlneLixCtaState
import android.content.Context
import app.cta.CtaViewManager
import app.cta2.AcceptViewFactory
import app.cta2.AlneLixCtaViewFactory
import app.cta2.ContactDirectlyViewFactory
import app.cta2.CtaViewFactory
import app.cta2.MessageSentViewFactory
import app.member.state.MemberContactedState
import app.member.state.NotContactedState
import app.member.state.ProfileContactedState
import app.member.state.ProfileState
import calltoaction.ContactActionContext
import com.zalvara.android.data.preference.getGender
import com.zalvara.kmm.core.helpers.data.GenderEnum
import di.AppComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The relationship buttons under the photo album: connect (or super connect for a premium member)
 * while the profile is not contacted, the sent message or the direct contact once connected, and
 * accept for a request the profile sent. Other states show no buttons.
 */
class AlbumCtaViewManager(
    context: Context,
    coroutineScope: CoroutineScope,
    parentActionListener: ActionStateListener<ActionState>?
) : CtaViewManager(context, coroutineScope, parentActionListener) {

    /**
     * Injected in init and read for contacted states of premium members.
     */
    lateinit var focUsecase: ContactActionContext

    override val screenName: String
        get() = "AlbumCtaViewManager"

    /**
     * Read from the stored gender on the first render that needs it, and fixed after that for this
     * manager's life.
     */
    private val isMale by lazy { prefs.getGender() == GenderEnum.MALE }

    override fun renderCtaState(ctaViewState: ProfileState?) {
        when (ctaViewState) {
            is NotContactedState -> {
                // Taken once per render, so a change in super connects left shows on the next
                // render.
                val alneLixCtaState = AlneLixCtaState.of(alneLixUseCase)
                // Super connect needs both a premium member and the feature being on; otherwise
                // the plain factory still gets the state for its own use.
                if (ctaViewState.isPremiumUser && alneLixCtaState.isAlneLixEnabled()) {
                    bindScene(ctaViewState, AlneLixCtaViewFactory(alneLixCtaState))
                } else {
                    bindScene(ctaViewState, CtaViewFactory(alneLixCtaState))
                }
            }
            is MemberContactedState -> {
                if (ctaViewState.isPremiumUser) {
                    bindScene(ctaViewState, ContactDirectlyViewFactory(isMale, focUsecase))
                } else {
                    bindScene(ctaViewState, MessageSentViewFactory(isMale))
                }
            }
            is ProfileContactedState -> bindScene(ctaViewState, AcceptViewFactory())
            else -> Unit
        }
    }

    /**
     * Injection runs after the property initialisers; focUsecase and the lazy gender are read only
     * later, at render time.
     */
    init {
        AppComponent.get().inject(this)
    }
}
