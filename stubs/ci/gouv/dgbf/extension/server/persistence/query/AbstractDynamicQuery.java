// Stand-in for the base library's persistence module (ci.gouv.dgbf.extension.server.persistence):
// only what this project uses.
package ci.gouv.dgbf.extension.server.persistence.query;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Turns the projections, joins, predicates and orders that a subclass builds into JPQL, values
 * always as parameters, and reads each row into a new instance of the entity.
 */
public abstract class AbstractDynamicQuery<T> {

	protected final Class<T> entityClass;
	protected String entityName;
	protected String variableName = "t";
	private final List<ProjectionBuilder> projectionBuilders = new ArrayList<>();
	private final List<JoinBuilder> joinBuilders = new ArrayList<>();
	private final List<PredicateBuilder> predicateBuilders = new ArrayList<>();
	private final List<OrderBuilder> orderBuilders = new ArrayList<>();

	protected AbstractDynamicQuery(Class<T> entityClass) {
		this.entityClass = entityClass;
		// Every entity can be filtered by its identifier. A subclass predicate of the same name
		// replaces this one.
		predicateBuilder().name(AbstractIdentifiableFilter.IDENTIFIER).fieldName("identifier")
			.valueFunction(AbstractIdentifiableFilter::getIdentifier).build();
	}

	protected abstract EntityManager getEntityManager();

	protected ProjectionBuilder projectionBuilder() {
		return new ProjectionBuilder();
	}

	protected JoinBuilder joinBuilder() {
		return new JoinBuilder();
	}

	protected PredicateBuilder predicateBuilder() {
		return new PredicateBuilder();
	}

	protected OrderBuilder orderBuilder() {
		return new OrderBuilder();
	}

	protected String fieldName(String... names) {
		return String.join(".", names);
	}

	public T getOne(DynamicQueryParameters<T> parameters) {
		return getMany(parameters).stream().findFirst().orElse(null);
	}

	public List<T> getMany(DynamicQueryParameters<T> parameters) {
		List<ProjectionBuilder> projections = getProjections(parameters);
		Set<String> joins = new LinkedHashSet<>();
		buildJoins(parameters, joins);
		List<String> predicates = new ArrayList<>();
		Map<String, Object> values = new LinkedHashMap<>();
		for (PredicateBuilder predicate : predicateBuilders) {
			Object value = predicate.valueFunction.apply(parameters.getFilter());
			if (value != null) {
				predicates.add(path(predicate.tupleVariableName, predicate.fieldName) + " = :" + predicate.name);
				values.put(predicate.name, value);
			}
		}
		StringBuilder jpql = new StringBuilder("SELECT ")
			.append(projections.stream().map(projection -> path(projection.tupleVariableName, projection.fieldName)).collect(Collectors.joining(", ")))
			.append(" FROM ").append(entityName).append(' ').append(variableName);
		joins.forEach(join -> jpql.append(' ').append(join));
		if (!predicates.isEmpty())
			jpql.append(" WHERE ").append(String.join(" AND ", predicates));
		if (!orderBuilders.isEmpty())
			jpql.append(" ORDER BY ").append(orderBuilders.stream().map(order -> path(null, order.fieldName)).collect(Collectors.joining(", ")));
		Query query = getEntityManager().createQuery(jpql.toString());
		values.forEach(query::setParameter);
		List<T> instances = new ArrayList<>();
		for (Object row : query.getResultList())
			instances.add(read(projections, new ResultReader(projections.size() == 1 ? new Object[]{row} : (Object[]) row)));
		return instances;
	}

	/**
	 * Adds the declared joins that an asked projection needs, matching identifiers.
	 */
	protected void buildJoins(DynamicQueryParameters<T> parameters, Set<String> joins) {
		Set<String> names = getProjections(parameters).stream().map(projection -> projection.name).collect(Collectors.toSet());
		joinBuilders.stream().filter(join -> join.projectionsNames.stream().anyMatch(names::contains))
			.forEach(join -> joins.add(String.format("JOIN %1$s %2$s ON %2$s.identifier = %3$s.identifier", join.entityName, join.tupleVariableName, variableName)));
	}

	/**
	 * The declared projections that are asked, in their declared order; all of them when none is.
	 */
	private List<ProjectionBuilder> getProjections(DynamicQueryParameters<T> parameters) {
		List<String> names = parameters.getProjections();
		List<ProjectionBuilder> projections = projectionBuilders.stream().filter(projection -> names != null && names.contains(projection.name)).toList();
		return projections.isEmpty() ? projectionBuilders : projections;
	}

	private String path(String tupleVariableName, String fieldName) {
		return (tupleVariableName == null ? variableName : tupleVariableName) + "." + fieldName;
	}

	private T read(List<ProjectionBuilder> projections, ResultReader reader) {
		try {
			T instance = entityClass.getDeclaredConstructor().newInstance();
			for (ProjectionBuilder projection : projections) {
				if (projection.resultConsumer == null)
					entityClass.getField(projection.nameFieldName == null ? projection.fieldName : projection.nameFieldName).set(instance, reader.getNext());
				else
					projection.resultConsumer.accept(instance, reader);
			}
			return instance;
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(exception);
		}
	}

	@Setter @Accessors(fluent = true)
	public class ProjectionBuilder {
		String name, tupleVariableName, fieldName, nameFieldName;
		BiConsumer<T, ResultReader> resultConsumer;

		public void build() {
			projectionBuilders.add(this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class JoinBuilder {
		String entityName, tupleVariableName;
		List<String> projectionsNames;

		public JoinBuilder projectionsNames(String... projectionsNames) {
			this.projectionsNames = List.of(projectionsNames);
			return this;
		}

		public void build() {
			joinBuilders.add(this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class PredicateBuilder {
		String name, tupleVariableName, fieldName;
		Function<FilterDto, Object> valueFunction;

		public void build() {
			predicateBuilders.removeIf(predicate -> predicate.name.equals(name));
			predicateBuilders.add(this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class OrderBuilder {
		String fieldName;

		public void build() {
			orderBuilders.add(this);
		}
	}

	/**
	 * Hands out a row's values in the order of its projections.
	 */
	public static class ResultReader {
		private final Object[] values;
		private int index;

		ResultReader(Object[] values) {
			this.values = values;
		}

		public Object getNext() {
			return values[index++];
		}

		public String getNextAsIntegerFormatted() {
			Object value = getNext();
			return value == null ? null : NumberFormat.getIntegerInstance(Locale.FRENCH).format(value);
		}
	}
}
